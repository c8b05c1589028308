package com.evsavia.common.statics;

/**
 * This class contains the rule-variation groups constant.
 */
public class RuleStatics {
	
	/**
	 * The three variation groups use the distinct values 3, 4 and 5.
	 */
	public static final long THREE_COL_CC_VARIATION = 3;
	
	public static final long ONE_COL_CC_VARIATION = 4;
	
	public static final long DEFAULT_CC_VARIATION = 5;
}
