/*
 * Inflates the contribute layout with data binding and wires the binding's icon to a click
 * listener that holds this activity.
 */
package com.normelin.live.damini.screens.contribute;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.normelin.live.damini.R;

import app.binding.ContributeBaseBinding;
import app.contribute.ContributeClickListener;

/**
 * Shows activity_contribute; its back icon goes back through ContributeClickListener.
 */
public final class ContributeActivity extends AppCompatActivity {
    public ContributeBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is returned only after the content view is set, so the icon listener can be
        // attached just after.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribute);
        binding.icon.setOnClickListener(new ContributeClickListener(this));
    }
}
