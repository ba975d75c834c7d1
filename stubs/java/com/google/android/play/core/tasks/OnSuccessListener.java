// Stand-in for Play in-app updates' OnSuccessListener.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
