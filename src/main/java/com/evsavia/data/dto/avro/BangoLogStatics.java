/*
 * Gathers string constants in one place so every caller shares the same spelling; changing a value
 * changes it for all users.
 */
package com.evsavia.data.dto.avro;

public class BangoLogStatics {
    public static final String BANGO_GROUP = "bango_group";
    public static final String VERIFIED = "verified";
    public static final String PAGE = "page";
    public static final String APPROVED = "approved";
    public static final String PAY_BY_BANGO = "pay_by_bango";
    public static final String SUBSCRIPTION_ID = "susbcription_id";

}
