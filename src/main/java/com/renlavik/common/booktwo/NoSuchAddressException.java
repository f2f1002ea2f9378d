package com.renlavik.common.booktwo;

import com.liferay.portal.PortalException;

/**
 * Thrown when no Address matches a primary key or a finder.
 */
public class NoSuchAddressException extends PortalException {

	public NoSuchAddressException(String msg) {
		super(msg);
	}

}
