package com.taltator.addapptr.consent;

/**
 * Interface of CMP implementations.
 */
public interface CMP {}
