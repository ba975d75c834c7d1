/*
 * Validates the contact form on click and, if every required field passes, gathers the entries
 * with the stored location and token into a map and launches a background coroutine with it.
 * Fields are checked in order: name, mobile, address, pincode. Checking stops at the first one
 * that fails, so only that field shows an error. Occupation is optional and never checked.
 */
package app.home.register;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import app.core.callback.Callback;
import app.session.InputValidator;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SubmitClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View button) {
        boolean flagNameValidated;
        boolean flagMobileValidated;
        TextInputEditText etName = fragment.binding.nameInput;
        Context nameContext = fragment.requireActivity();
        // Trimming is for the pattern check only; the values put in the map further down are read
        // again without trimming.
        String trimmedName = StringsKt.trim(String.valueOf(etName.getText())).toString();
        if (InputValidator.validateRequired(etName, nameContext)) {
            // matches() needs the whole trimmed name to be letters or whitespace, so 'Ab Cd'
            // passes and 'Ab1' fails.
            if (Pattern.compile("^[a-zA-Z\\s]+").matcher(trimmedName).matches()) {
                etName.setError(null);
                flagNameValidated = true;
            } else {
                etName.setError(nameContext.getString(R.string.error_full_name));
                // Focus moves to the failing field so the user sees the error.
                etName.requestFocus();
                flagNameValidated = false;
            }
        } else {
            flagNameValidated = false;
        }
        if (flagNameValidated) {
            TextInputEditText etMobile = fragment.binding.mobileInput;
            Context mobileContext = fragment.requireActivity();
            String trimmedMobile = StringsKt.trim(String.valueOf(etMobile.getText())).toString();
            if (InputValidator.validateRequired(etMobile, mobileContext)) {
                // A valid mobile is exactly ten digits beginning with 6 to 9: '9876543210'
                // matches, while '5876543210' and '98765' do not.
                Pattern pattern = Pattern.compile("[6-9][0-9]{9}");
                Matcher matcher = pattern.matcher(trimmedMobile);
                if (!matcher.matches()) {
                    etMobile.setError(mobileContext.getString(R.string.error_mobile));
                    etMobile.requestFocus();
                    flagMobileValidated = false;
                } else {
                    etMobile.setError(null);
                    flagMobileValidated = true;
                }
            } else {
                flagMobileValidated = false;
            }
            if (flagMobileValidated) {
                TextInputEditText etAddress = fragment.binding.addressInput;
                FragmentActivity addressActivity = fragment.requireActivity();
                // Address and pincode are only checked for being present, not for their format.
                if (InputValidator.validateRequired(etAddress, addressActivity)) {
                    TextInputEditText etPincode = fragment.binding.pincodeInput;
                    FragmentActivity pincodeActivity = fragment.requireActivity();
                    if (InputValidator.validateRequired(etPincode, pincodeActivity)) {
                        String name = String.valueOf(fragment.binding.nameInput.getText());
                        String mobile = String.valueOf(fragment.binding.mobileInput.getText());
                        String address = String.valueOf(fragment.binding.addressInput.getText());
                        String pinCode = String.valueOf(fragment.binding.pincodeInput.getText());
                        String occupation = String.valueOf(fragment.binding.occupationInput.getText());
                        // This summary string is logged at error level under the contract tag
                        // before the map is built.
                        String details = "name: " + name + "; mobile: " + mobile + "; address: " + address + "; pinCode: " + pinCode + "; occupation: " + occupation;
                        Log.e("contract", details);
                        // The map is untyped; it holds the form strings plus whatever the session
                        // returns for the coordinates.
                        HashMap contactUsHashMap = new HashMap();
                        contactUsHashMap.put("name", name);
                        contactUsHashMap.put("mobile_no", mobile);
                        contactUsHashMap.put("address", address);
                        contactUsHashMap.put("pincode", pinCode);
                        contactUsHashMap.put("occupation", occupation);
                        // Latitude and longitude come from the home activity's session, not from
                        // the form.
                        contactUsHashMap.put("latitude", HomeActivity.getSessionHome().getLatitude());
                        contactUsHashMap.put("longitude", HomeActivity.getSessionHome().getLongitude());
                        // The self radio button decides the token below.
                        boolean isSelf = fragment.binding.selfRadioButton.isChecked();
                        // The imei entry is always sent as an empty string.
                        contactUsHashMap.put("imei", "");
                        // With the self option, the stored "d" preference becomes the token, or an
                        // empty string if it is absent; with a friend, the token is empty.
                        if (isSelf) {
                            contactUsHashMap.put("token", String.valueOf(HomeActivity.getSessionHome().prefs.getString("d", "")));
                        } else {
                            contactUsHashMap.put("token", "");
                        }
                        // The view model, callback and activity are captured now so the coroutine
                        // still holds them after this click returns.
                        RegisterViewModel viewModel = fragment.viewModel;
                        Callback callback = fragment.callback;
                        FragmentActivity activity = fragment.requireActivity();
                        // The coroutine runs on the IO dispatcher under a new Job.
                        // CoroutineStart.DEFAULT schedules it at once, and it receives the form
                        // map and the three captured objects.
                        BuildersKt.launch(viewModel, JobKt.Job(null).plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new SubmitContactUsCoroutine(contactUsHashMap, viewModel, activity, callback));
                    }
                }
            }
        }
    }

    public SubmitClickListener(RegisterFragment registerFragment) {
        super();
        this.fragment = registerFragment;
    }
}
