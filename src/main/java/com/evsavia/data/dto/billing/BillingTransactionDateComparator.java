package com.evsavia.data.dto.billing;

import java.util.Comparator;

/**
 * Compares two BillingTransaction based on their transactionTime,
 * ordering them in reverse chronological order (most recent first)
 */
public class BillingTransactionDateComparator implements Comparator<BillingTransaction>
{
	@Override
	public int compare(BillingTransaction bt1,BillingTransaction bt2)
	{
		// Both transactions must have a non-null transaction time, or this throws
		// NullPointerException. The earlier time sorts after the later one.
		if(bt1.getTransactionTime().getTime() < bt2.getTransactionTime().getTime() )
		{
			return 1;
		}
		else if(bt1.getTransactionTime().getTime() == bt2.getTransactionTime().getTime())
		{
			// Equal times return 0, so a stable sort keeps their original relative order.
			return 0;
		}
		else
		{
			return -1;
		}
	}

}
