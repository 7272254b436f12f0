package T;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

/**
 * The sign-in screen's binding as SignInClickListener reads it: the login button (b), the email
 * field (c) and the password field (d_3). binding.SigninBinding is the whole binding.
 */
public class f {
    public final MaterialButton b;
    public final AppCompatEditText c;
    public final AppCompatEditText d_3;

    public f(MaterialButton b, AppCompatEditText c, AppCompatEditText d_3) {
        this.b = b;
        this.c = c;
        this.d_3 = d_3;
    }
}
