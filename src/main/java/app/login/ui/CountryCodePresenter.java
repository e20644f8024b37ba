/*
 * Presenter that binds the country code row, makes it clickable and fills in the starting code.
 * onBind injects the stored code holder and an optional result event subject, doBindView finds the
 * layout and text views, and initListeners uses both results, so it has to run after them.
 * initListeners attaches CountrySelectClickListener and then picks the initial text.
 */
package app.login.ui;

import android.view.View;
import android.widget.TextView;

import events.ActivityResultEvent;
import io.reactivex.subjects.PublishSubject;
import util.text2.StringUtils;
import utility.ViewBinder;
import util.IntentExtras;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import service.registry.ValueHolder;

public class CountryCodePresenter extends PresenterV2 {
    public TextView countryCodeText;
    public View countryCodeLayout;
    public ValueHolder<String> countryCodeHolder;
    public PublishSubject<ActivityResultEvent> countryCodeEvent;

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, CountryCodePresenter.class, "1")) return;
        // Required injection by key; the holder's value is read later in initListeners as the
        // fallback code.
        countryCodeHolder = injectRef("MOBILE_COUNTRY_CODE");
        // Optional injection of the subject that carries country selection results.
        countryCodeEvent = (PublishSubject) injectOptional("SELECT_COUNTRY_CODE_RESULT_EVENT");
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, CountryCodePresenter.class, "2")) return;
        countryCodeLayout = ViewBinder.findView(rootView, R.id.country_code_layout);
        countryCodeText = (TextView) ViewBinder.findView(rootView, R.id.country_code_tv);
    }

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, CountryCodePresenter.class, "3")) return;
        countryCodeLayout.setOnClickListener(new CountrySelectClickListener(this));

        // Priority: the intent extra "country_code" wins, then the holder's value; if both are
        // empty the text view keeps whatever it already shows.
        String defaultCode = null;
        if (getActivity() != null) {
            defaultCode = IntentExtras.getStringExtra(getActivity().getIntent(), "country_code");
        }

        // For example extra "+1" with holder "+44" shows "+1"; no extra with holder "+44" shows
        // "+44"; no extra with an empty holder changes nothing.
        if (!StringUtils.isEmpty(defaultCode)) {
            countryCodeText.setText(defaultCode);
        } else if (!StringUtils.isEmpty(countryCodeHolder.get())) {
            countryCodeText.setText(countryCodeHolder.get());
        }
    }
}
