/*
 * Serializable base for API beans, with a fixed serialVersionUID of 1.
 */
package com.solnerio.Lightstore.apis;

import java.io.Serializable;

/**
 * apiBaseBean
 */
public class BaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
