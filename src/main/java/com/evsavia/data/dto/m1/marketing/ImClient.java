/*
 * Names the instant-messaging clients a value can take, with NONE when there is none.
 */
package com.evsavia.data.dto.m1.marketing;

public enum ImClient
{
    AOL, GTALK, ICHAT, ICQ, MSN, SKYPE, YAHOO, NONE;
}
