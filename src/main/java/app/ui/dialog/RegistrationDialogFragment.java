/*
 * Bottom sheet showing registration details: contact lines and payment numbers are underlined
 * through HTML, and the two price lines are bolded. Three views get a ContactClickListener built
 * with this fragment and codes 0, 1 and 2. Views are found through findCachedView, a per-id map
 * filled on first lookup. The map is cleared in onDestroyView and releaseResources, so a rebuilt
 * layout is looked up again.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.SharedPrefsStore;

import com.sollador.yesudas.R;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class RegistrationDialogFragment extends BaseBottomDialogFragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottom_dialog_registration, container, false);
  }

  @Override public void onViewCreated(View view,
      Bundle savedInstanceState) {
    SharedPrefsStore sharedPrefStore = new SharedPrefsStore(getActivity());
    // Each lookup needs getView() to be set, which holds in onViewCreated; a null result here
    // would throw on setText.
    TextView tvEvalEmail = (TextView) findCachedView(R.id.tvEvalEmail);
    // Html.fromHtml parses the tags into styled text, so the string resource is shown underlined;
    // the markup is added around the resource here.
    tvEvalEmail.setText(Html.fromHtml(
        "<u>" + getString(R.string.txt_ielts_email) + "</u>"));
    TextView tvRegGPay = (TextView) findCachedView(R.id.tvRegGPay);
    tvRegGPay.setText(Html.fromHtml("<u>" + getString(R.string.txt_gpayno) + "</u>"));
    TextView tvReg8 = (TextView) findCachedView(R.id.tvReg8);
    tvReg8.setText(Html.fromHtml("<u>" + getString(R.string.txt_paypalweb) + "</u>"));
    TextView tv14 = (TextView) findCachedView(R.id.tv14);
    tv14.setText(Html.fromHtml("<u>" + getString(R.string.txt_gpayno) + "</u>"));
    TextView tvEvalWhatsapp = (TextView) findCachedView(R.id.tvEvalWhatsapp);
    tvEvalWhatsapp.setText(Html.fromHtml(
        "<u>" + getString(R.string.txt_reg_mob1) + "</u>"));
    ((TextView) findCachedView(R.id.tvEvalEmail)).setOnClickListener(
        new ContactClickListener(0, this));
    ((TextView) findCachedView(R.id.tvReg8)).setOnClickListener(
        new ContactClickListener(1, this));
    // The price lines carry inline bold and black font tags instead of coming from resources.
    TextView tvReg5 = (TextView) findCachedView(R.id.tvReg5);
    tvReg5.setText(Html.fromHtml(
        "For international students:<b><font color=black> $10/subscription</font></b>"));
    TextView tvReg11 = (TextView) findCachedView(R.id.tvReg11);
    tvReg11.setText(Html.fromHtml(
        "For candidates from India:<b><font color=black> INR 500/subscription</font?</b>"));
    // The send-mail button shares ContactClickListener with the two links and is told apart by
    // code 2.
    MaterialButton btnSendMail = (MaterialButton) findCachedView(R.id.btnSendMail);
    btnSendMail.setOnClickListener(new ContactClickListener(2, this));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override public void releaseResources() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /** Looks a view up in the root view once and keeps it by id. */
  public View findCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view != null) {
      return view;
    }
    // Without a root view nothing is cached and null is returned; an id absent from the layout
    // stores null, which counts as a miss and is searched again next time.
    View view2 = getView();
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    viewCache.put(i, findViewById);
    return findViewById;
  }

  public HashMap viewCache;
}
