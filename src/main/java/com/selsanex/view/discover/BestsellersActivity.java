/*
 * Lists bestselling titles, 20 per page, under a caption chosen by country. The country comes from
 * the override constant when that is non-empty, otherwise from the default country constant. For
 * CANADA, the French caption is used only when the app supports French and the device language is
 * French. The base class drives paging through getBCList, and onCreate starts the first load only
 * when no items are held yet.
 */
package com.selsanex.view.discover;

import android.os.Bundle;

import com.selsanex.R;
import com.selsanex.api.BCApi;
import com.selsanex.api.BCList;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.settings.Constants;
import com.selsanex.view.BibListMenuActivity;
import com.selsanex.view.widget.TextHeader;

import java.util.Locale;

public class BestsellersActivity extends BibListMenuActivity<BibsData> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRemoveItems = false;

        TextHeader textHeader = new TextHeader(this);

        String bestsellers_country_string = Constants.COUNTRY_BESTSELLERS_OVERRIDE_STRING.isEmpty()
                ? Constants.COUNTRY_STRING
                : Constants.COUNTRY_BESTSELLERS_OVERRIDE_STRING;

        if (bestsellers_country_string.equals("USA")) {
            textHeader.setCaption(R.string.usa_bestsellers);
        } else if (bestsellers_country_string.equals("CANADA")) {
            if (applicationManager.languageSupported("fr")
                    && Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
                textHeader.setCaption(R.string.canada_fr_bestsellers);
            } else {
                textHeader.setCaption(R.string.canada_bestsellers);
            }
        } else if (bestsellers_country_string.equals("AUSTRALIA")) {
            textHeader.setCaption(R.string.vic_aus_bestsellers);
        }


        // startUpdate(false) fetches the first page only when nothing has been loaded yet.
        if (bibs.isEmpty()) {
            startUpdate(false);
        }
    }

    @Override
    public int getActionDialogTemplate() {
        return R.layout.action_dialog;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.bestsellers);
    }

    @Override
    public BCList<BibsData> getBCList(int page) throws Exception {
        BCApi api = new BCApi();
        // Each call builds a new API client and asks for the requested page with a page size of
        // 20.
        return api.getBestsellers(page, 20);
    }

    @Override
    public String getPageName() {
        return "/Bestsellers";
    }
}
