package com.evsavia.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Store the next value such that each value is never repeated until
 * the upper bound is reached.
 * 
 * For example, suppose max is 10.  
 * 4, 5, 9, 0, 1, 2, 3, 6, 7, 8
 * Would be a valid next sequence provided seeded with the same seed.
 * 
 * However, the sequence 4, 5, 9, 0, 9, ...
 * is not valid due to the first encounter of 9 following the second encounter of 9.
 * 
 *
 */
public class UniqueRandomSequence {
	private Random m_random;
	private List<Integer> m_listInt;
	private Integer m_intMax = 10; // default upper bound used when the first value is drawn.
	
	public UniqueRandomSequence(long lSeed) {
		m_random = new Random(lSeed);
		m_listInt = new ArrayList<Integer>();
	}
	
	public UniqueRandomSequence() {
		this(System.currentTimeMillis());
	}
	
	public int next() {
		// Once every value has been drawn, the pool refills with 0..max-1 using the last max.
		if(m_listInt.size() == 0) {
			reset(m_intMax);
		}
		int intIndex = m_random.nextInt(m_listInt.size());
		// Removing the drawn value ensures each value appears once per round before any repeats.
		return m_listInt.remove(intIndex);
	}
	
	/**
	 * Discards any values not yet drawn in the current round.
	 */
	public void reset(int intMax) {
		m_listInt.clear();
		m_intMax = intMax;
		for(int i = 0; i < intMax; i++) {
			m_listInt.add(i);
		}
	}
}
