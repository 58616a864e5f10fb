/*
 * Holds a learner's profile as read from JSON: identity fields, scores, manager and profile maps,
 * roles, account state, and the dashboard settings found under landingPageSettings. Every field
 * carries Expose, so a Gson instance that honours only exposed fields still reads them all. The
 * class has only getters and defines no equals, so two instances are equal only when they are the
 * same object.
 */
package com.caltavik.android.beans.responses.login;

import com.caltavik.android.database.entities.user.AccountState;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProfileLearner {
    @Expose
    @SerializedName("company_score")
    private int companyScore;
    @Expose
    @SerializedName("landingPageSettings")
    private DashboardPageSettings dashboardPageSettings;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("kscore")
    private int kscore;
    @Expose
    @SerializedName("managers")
    private Map<String, String> managers;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pic")
    private String pic;
    @Expose
    @SerializedName("profile")
    private Map<String, String> profile;
    @Expose
    @SerializedName("roles")
    private List<String> roles;
    @Expose
    @SerializedName("state")
    private AccountState state;

    public final AccountState getState() {
        return this.state;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPic() {
        return this.pic;
    }

    /**
     * Returns the stored map itself, so changes made through it reach this object.
     */
    public final Map<String, String> getManagers() {
        return this.managers;
    }

    public final Map<String, String> getProfile() {
        return this.profile;
    }

    public final int getCompanyScore() {
        return this.companyScore;
    }

    public final int getKscore() {
        return this.kscore;
    }

    public final List<String> getRoles() {
        return this.roles;
    }

    public final DashboardPageSettings getDashboardPageSettings() {
        return this.dashboardPageSettings;
    }
}
