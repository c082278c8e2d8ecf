/*
 * Serializable pair of stime and ltime strings, filled by Gson and exposed read-only.
 */
package com.biz.httputils.mode;

import java.io.Serializable;

public class SettingTimeModel implements Serializable {
    private String stime;
    private String ltime;

    public String getStime() {
        return stime;
    }

    public String getLtime() {
        return ltime;
    }
}
