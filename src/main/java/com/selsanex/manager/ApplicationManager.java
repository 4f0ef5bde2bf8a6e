package com.selsanex.manager;

import com.selsanex.api.BCApi;
import com.selsanex.api.BCBranchInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the older screens share for the life of the process: navigation, branches, languages. */
public class ApplicationManager {

    /** The languages the library's texts come in (the gateway's en-CA and fr-CA). */
    private static final List<String> LANGUAGES = Arrays.asList("en", "fr");

    private static ApplicationManager instance;

    private final NavigationManager navigationManager = new NavigationManager();

    private volatile List<BCBranchInfo> branches = new ArrayList<>();

    public static synchronized ApplicationManager getInstance() {
        if (instance == null) {
            instance = new ApplicationManager();
        }
        return instance;
    }

    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    public boolean languageSupported(String language) {
        return LANGUAGES.contains(language);
    }

    /** Empty until loadBranches has run. */
    public List<BCBranchInfo> getBranches() {
        return branches;
    }

    /** Fetches the branches from the server; call it off the UI thread. */
    public void loadBranches() throws Exception {
        branches = new BCApi().getBranches();
    }
}
