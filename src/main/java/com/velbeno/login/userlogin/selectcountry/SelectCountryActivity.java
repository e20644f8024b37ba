/*
 * Shows a searchable, letter-indexed list of countries or regions. onCreate sets the layout and
 * then runs initView, initData and initSideBarLetter in that order, and each of them looks up its
 * views in that layout. initData parses a string-array resource into Country objects, sorts them
 * by section letter and hands the list to the list adapter. Search text, item clicks, scrolling
 * and side-bar letter taps go to helper listeners that are each given this activity.
 */
package com.velbeno.login.userlogin.selectcountry;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.specific.sidebar.SideBar;
import com.kwai.library.widget.specific.sidebar.SideBarLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.widget.KwaiActionBar;

import app.base2.ActivityDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import countrylist.BridgeModuleManager;
import countrylist.BridgeModuleSpec;
import countrylist.KrnDynamicHostView;
import countrylist.SearchTextWatcher;
import countrylist.SheetParams;
import countrylist.SideBarLetterListener;

import commonutils.SessionPageInfoModule;

/**
 * 选择国家界面
 */
public class SelectCountryActivity extends GifshowActivity implements View.OnClickListener {

    public ListView countryListView;
    public EditText searchInput;
    public View clearButton;
    /**
     * Full parsed list, sorted by section letter before the adapter is created with it.
     */
    public List<Country> countries;
    public BridgeModuleSpec adapter; //listView适配器
    public SideBarLayout sideBarLayout; //索引表组件
    public String searchKeyword; // 搜索过滤时的关键词
    public List<Country> filteredCountries; //列表中被过滤的国家列表

    public static final int DEFAULT_VALUE = 0;

    @SuppressLint({"ObiwanSuggestUsage"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, SelectCountryActivity.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        ActivityDecorator.decorate(this);

        // The layout must be set before the init methods run, because each of them finds its views
        // in it.
        setContentView(2131559415);
        initView();
        initData();
        initSideBarLetter();

    }

    void initView() {
        if (PatchProxy.applyVoid(this, SelectCountryActivity.class, "2")) {
            return;
        }
        KwaiActionBar actionBar = (KwaiActionBar) findViewById(R.id.title_root);
        actionBar.setup(2131234222, -1, 2131772729);

        clearButton =  findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        searchInput = findViewById(R.id.editor);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void initData() {
        if (PatchProxy.applyVoid(this, SelectCountryActivity.class, "3")) {
            return;
        }
        // 关键词归空
        this.searchKeyword = null;
        this.filteredCountries = null;

        // 国家(地区)名称字符串数组
        String[] array = getResources().getStringArray(2130903044);

        this.countries = this.sortAndGroupCountries(array);
        // Collections.sort is stable, so entries that share a section letter keep their order from
        // the resource array.
        Collections.sort(countries, new Country.CountryComparator());

        //设置列表
        adapter = new BridgeModuleSpec(this, countries);
        countryListView = (ListView) findViewById(R.id.lv_country_list);
        countryListView.setAdapter(adapter);
        countryListView.setOnItemClickListener(new KrnDynamicHostView(this));

        countryListView.setOnScrollListener(new BridgeModuleManager(this));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, SelectCountryActivity.class, "7")) {
            return;
        }
        if (v.getId() == R.id.clear_button) {
            // Setting empty text fires the registered TextWatcher, so the search listener also
            // sees the cleared keyword.
            searchInput.setText("");
        }
    }

    void initSideBarLetter() {
        if (PatchProxy.applyVoid(this, SelectCountryActivity.class, "4")) {
            return;
        }
        ArrayList<String> arraySideBarLetter = new ArrayList<>();
        // 添加索引数据
        char c = 'A';
        // Steps the char from 'A' 26 times, so the index always shows A to Z, not only the letters
        // that occur in the list.
        for (int i = 0; i < 26; i++) {
            arraySideBarLetter.add(String.valueOf(c));
            c++;
        }

        sideBarLayout = findViewById(R.id.side_bar_layout);

        HashMap params = new HashMap<>();

        sideBarLayout.letterMap = new HashMap<>(params);
        SideBar sideBar = sideBarLayout.sideBar;
        sideBar.letters = arraySideBarLetter;
        // The letter list is replaced directly on the SideBar, so the change flag is set and a
        // redraw is requested after the assignment.
        sideBar.lettersChanged = true;
        sideBar.letterMap.clear();
        sideBar.letterMap.putAll(params);
        sideBar.invalidate();
        // The index starts with "A" selected.
        sideBarLayout.setCurrentLetter(arraySideBarLetter.get(0));
        //点击右侧字母表事件
        sideBarLayout.setOnLetterSelectedListener(new SideBarLetterListener(this));
    }

    // 将字符串数组解析为国家列表
    private List<Country> sortAndGroupCountries(String[] countriesArray) {
        Object result = PatchProxy.applyOneRefs(countriesArray, this, SelectCountryActivity.class, "5");
        if (result != PatchProxyResult.class) {
            return (List<Country>) result;
        }
        // Each array entry becomes one Country; a null array yields an empty list.
        List<Country> countriesList = new ArrayList<>();
        if (countriesArray != null) {
            for (int i = 0; i < countriesArray.length; i++) {
                Country country = new Country();
                // An entry starting with "#" is split at its first space: for "#12 Abc" spaceIndex
                // is 3, so regionCode is "12" and countryName is "Abc". Any other entry keeps its
                // whole text as the name and gets no region code.
                if (countriesArray[i].startsWith("#")) {
                    int spaceIndex = countriesArray[i].indexOf(" ");
                    country.countryName = countriesArray[i]
                            .substring(spaceIndex + 1);
                    country.regionCode = countriesArray[i].substring(1, spaceIndex);
                } else {
                    country.countryName = countriesArray[i];
                }
                country.pinyin = SessionPageInfoModule.getPinyin(country.countryName);
                // The section letter is taken from the first character of the name's pinyin,
                // passed through SheetParams.toUpperCase.
                String sortKey = SheetParams.toUpperCase(country.pinyin.substring(0, 1)); //取到每一个国家名首个字的大写字母
                if (sortKey.matches("[A-Z]")) {
                    country.sectionLetter = SheetParams.toUpperCase(sortKey);
                } else {
                    // When the pinyin does not start with A to Z, the raw entry's second character
                    // is used if it is a lowercase letter. Otherwise the entry falls into the "#"
                    // group.
                    if (countriesArray[i].length() > 0
                            && ("" + countriesArray[i].charAt(1)).matches("[a-z]")) {
                        country.sectionLetter = "" + countriesArray[i].charAt(1);
                    } else {
                        country.sectionLetter = "#";
                    }
                }
                countriesList.add(country);
            }
        }
        return countriesList;
    }

    @Override
    public String getUrl() {
        return "ks://selectcountry";
    }
}
