/*
 * Binds the bottom_view layout to an InflatedView, passing the fragment manager and title through
 * to the base constructor.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;

import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

public final class BottomLayoutView extends InflatedView implements View.OnClickListener {

    public BottomLayoutView(Context context, FragmentManager titleText, String title) {
        super(context, R.layout.bottom_view, titleText, title);
    }

    @Override
    public void onClick(View v) {

    }

}
