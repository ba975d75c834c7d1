/*
 * Shows the home contact form, inflated through data binding, and wires its contact button to a
 * listener that validates and submits the entered details. The view model is fetched from the host
 * activity, so it outlives this fragment and is shared with other fragments of that activity. The
 * callback from the constructor is kept for the listener to hand on.
 */
package app.home.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.normelin.live.damini.R;

import app.binding.ContactBaseBinding;
import app.core.callback.Callback;

public final class RegisterFragment extends Fragment {
    public ContactBaseBinding binding;
    public final Callback callback;
    public RegisterViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_register, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        viewModel = (RegisterViewModel) new ViewModelProvider(activity).get(RegisterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener reads the binding, which is only set in onCreateView, so this must run after the view
        // exists.
        binding.contactButton.setOnClickListener((View.OnClickListener) (new app.home.register.SubmitClickListener(this)));
    }

    public RegisterFragment(Callback callback) {
        super();
        this.callback = callback;
    }
}
