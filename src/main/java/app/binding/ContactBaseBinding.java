/*
 * Holds typed references to the views of a contact form: one button, five text inputs and a self
 * radio button. Each is set once by the constructor from views a subclass has already located. The
 * data binding base class receives the component, the root and the observed-field count before any
 * field is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ContactBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText occupationInput;

  @NonNull
  public final TextInputEditText pincodeInput;

  @NonNull
  public final RadioButton selfRadioButton;

  /**
   * Views are assigned by parameter position, not by field order, so a subclass must pass them in
   * exactly this sequence or the fields will point at the wrong inputs.
   */
  public ContactBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragHomeContactButton, TextInputEditText fragHomeRegisterEtAddress,
      TextInputEditText fragHomeRegisterEtMobile, TextInputEditText fragHomeRegisterEtName,
      TextInputEditText fragHomeRegisterEtOccupation,
      TextInputEditText fragHomeRegisterEtPincode, RadioButton fragHomeRegisterRbFriend,
      RadioButton fragHomeRegisterRbSelf) {
    // Java requires super to run first; it registers the root and sizes the observed-field
    // tracking from _localFieldCount, which is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactButton = fragHomeContactButton;
    this.addressInput = fragHomeRegisterEtAddress;
    this.mobileInput = fragHomeRegisterEtMobile;
    this.nameInput = fragHomeRegisterEtName;
    this.occupationInput = fragHomeRegisterEtOccupation;
    this.pincodeInput = fragHomeRegisterEtPincode;
    this.selfRadioButton = fragHomeRegisterRbSelf;
  }
}
