/*
 * Names three redirect mechanisms as constants with no fields or behaviour of their own.
 */
package com.evsavia.data.dto.m1.marketing;

public enum RedirectType
{
    APACHE_QUERYSTRING,
    TOMCAT,
    HASOFFERS
}
