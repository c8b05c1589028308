package com.evsavia.common.statics;

/**
 * SearchStatics is a static class that includes search related constants
 */
public class SearchStatics {

	/**
	 * Age bounds in years, giving a search span of 18 to 99.
	 */
	public static final int MINIMUM_AGE = 18;

	public static final int MAXIMUM_AGE = 99;

}
