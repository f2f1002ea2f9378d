/*
 * A PortalException subtype that adds no state; each of its four constructors passes the message,
 * the cause or both unchanged to the superclass.
 */
package org.evreza.fkm.facebook;

import com.liferay.portal.PortalException;

public class NoSuchFacebookException extends PortalException {

	public NoSuchFacebookException() {
		super();
	}

	public NoSuchFacebookException(String msg) {
		super(msg);
	}

	public NoSuchFacebookException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFacebookException(Throwable cause) {
		super(cause);
	}

}
