package com.evsavia.data.dto.billing.chargeback;

/**
 * getValue in ChargebackPaymentProcessor returns these names, so renaming a constant changes that
 * value.
 */
public enum PaymentProcessor
{
	 // PRAGMA: IgnoreFullName
	 CHASE,
	 
	 // PRAGMA: IgnoreFullName
	 HARRIS,
	 
	 // PRAGMA: IgnoreFullName
	 MONERIS,
	 
	 // PRAGMA: IgnoreFullName
	 AMEX,
	 
	 // PRAGMA: IgnoreFullName
	 DISCOVER,
	 
	 // PRAGMA: IgnoreFullName
	 OPTIMUMPAY,

	 // PRAGMA: IgnoreFullName
	 BEANSTREAM,

	 // PRAGMA: IgnoreFullName
	 ARGUSPAY,

	 // PRAGMA: IgnoreFullName
	 EMP;
}
