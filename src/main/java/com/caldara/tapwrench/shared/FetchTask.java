package com.caldara.tapwrench.shared;

/**
 * Fetch progress states, used as broadcast intent actions.
 */
public class FetchTask {

	/**
	 * Names from toString() serve as broadcast actions, so renaming a constant breaks matching
	 * receivers.
	 */
	public enum STATE { COMPLETE, WORKING }
}
