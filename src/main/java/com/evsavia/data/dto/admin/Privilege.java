/*
 * Eight privilege constants; reordering them changes their ordinal() values.
 */
package com.evsavia.data.dto.admin;

public enum Privilege
{
    BILLING_ADMIN, CUSTOMER_SERVICE, FU_PAGE_READ, FU_PAGE_WRITE, IMAGE_REVIEW, MARKETING, OA_MANAGEMENT, ROOT;
}
