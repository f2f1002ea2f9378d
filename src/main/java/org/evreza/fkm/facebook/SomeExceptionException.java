/*
 * A PortalException subtype with no fields of its own; its four constructors hand any message and
 * cause directly to the superclass.
 */
package org.evreza.fkm.facebook;

import com.liferay.portal.PortalException;

public class SomeExceptionException extends PortalException {

	public SomeExceptionException() {
		super();
	}

	public SomeExceptionException(String msg) {
		super(msg);
	}

	public SomeExceptionException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public SomeExceptionException(Throwable cause) {
		super(cause);
	}

}
