/*
 * Insert-time record for a paywall log, taking all its state and behaviour from
 * AbstractInsertTimeObject.
 */
package com.evsavia.data.dto.logging.fu;

import com.evsavia.data.dto.logging.AbstractInsertTimeObject;

public class PaywallLogInsertTime extends AbstractInsertTimeObject {

	static final long serialVersionUID = -7980865055747722919L;
}
