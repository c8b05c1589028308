/*
 * Adds no fields, so an open record is told apart only by its type.
 */
package com.evsavia.data.dto.strongmail;

public class EmailOpenStat extends EmailActionStat
{
    private static final long serialVersionUID = 651172774869775600L;
}
