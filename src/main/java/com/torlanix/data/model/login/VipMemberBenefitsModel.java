/*
 * Benefits reply with one Description string, shown in the benefits view.
 */
package com.torlanix.data.model.login;

public class VipMemberBenefitsModel {
    public String Description;
}
