/*
 * Groups countries under one first letter. Each SmsCountryEntity pairs a firstLetter with the
 * SmsCountryListBean entries listed under it, and both levels implement Serializable, so a whole
 * group can go through Java serialization.
 */
package com.privera.app.modules.user.entity;

import java.io.Serializable;
import java.util.List;

public class SmsCountryEntity implements Serializable {

    private String firstLetter;
    /**
     * Null until set. The getter returns this list itself, so a caller's changes to it show up
     * here.
     */
    private List<SmsCountryListBean> smsCountryList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<SmsCountryListBean> getSmsCountryList() {
        return smsCountryList;
    }

    public void setSmsCountryList(List<SmsCountryListBean> smsCountryList) {
        this.smsCountryList = smsCountryList;
    }

    /**
     * One selectable country.
     */
    public static class SmsCountryListBean implements Serializable {

        /**
         * All four fields are plain Strings with no validation or formatting, and a value that is
         * never set stays null.
         */
        private String iso;
        private String nameZh;
        private String nicename;
        private String phonecode;

        public String getIso() {
            return iso;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }

        public String getNameZh() {
            return nameZh;
        }

        public void setNameZh(String nameZh) {
            this.nameZh = nameZh;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
        }

        public String getPhonecode() {
            return phonecode;
        }

        public void setPhonecode(String phonecode) {
            this.phonecode = phonecode;
        }
    }
}
