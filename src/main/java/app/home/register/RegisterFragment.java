package app.home.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c.m.b.m;
import c.m.b.p;
import c.p.e0;

import com.normelin.live.damini.R;

import app.binding.ContactBaseBinding;
import app.core.callback.Callback;

/**
 * Register form screen; the submit result goes to the callback given at construction.
 */
public final class RegisterFragment extends m {
    public ContactBaseBinding binding;
    public final Callback callback;
    public RegisterViewModel viewModel;

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container here; the caller attaches the returned root.
        binding = (ContactBaseBinding) ViewDataBinding.e(inflater, R.layout.frag_home_register, container, false, null);
        View root = binding.g;
        return root;
    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        p activity = p0();
        viewModel = (RegisterViewModel) new e0(activity).a(RegisterViewModel.class);
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // The listener reads the binding, which is only set in S, so this must run after the view
        // exists.
        binding.submitButton.setOnClickListener((View.OnClickListener) (new app.home.register.SubmitClickListener(this)));
    }

    public RegisterFragment(Callback interfaceContactUs) {
        super();
        this.callback = interfaceContactUs;
    }
}
