/*
 * Holds one Address row's id and last name in two fields. The id is the primary key object and the
 * only value compareTo reads.
 */
package com.renlavik.common.booktwo.model.impl;

import com.liferay.portal.model.impl.BaseModelImpl;
import com.renlavik.common.booktwo.model.Address;

import java.io.Serializable;

/**
 * The model implementation for Address, mapped by META-INF/portlet-hbm.xml.
 */
public class AddressImpl extends BaseModelImpl<Address> implements Address {

	public long getAddressId() {
		return _addressId;
	}

	public void setAddressId(long addressId) {
		_addressId = addressId;
	}

	public String getLastName() {
		return _lastName;
	}

	public void setLastName(String lastName) {
		_lastName = lastName;
	}

	/**
	 * The long id is autoboxed to a Long so it can serve as the Serializable key.
	 */
	public Serializable getPrimaryKeyObj() {
		return _addressId;
	}

	/**
	 * Only the two column fields are copied, so other state kept by BaseModelImpl, such as the new
	 * flag, is not carried over by this method.
	 */
	public Object clone() {
		AddressImpl clone = new AddressImpl();

		clone.setAddressId(_addressId);
		clone.setLastName(_lastName);

		return clone;
	}

	/**
	 * Long.compare avoids the overflow that subtracting two longs could hit; ids 1 and 3 give a
	 * negative result, so sorting is by ascending id.
	 */
	public int compareTo(Address address) {
		return Long.compare(_addressId, address.getAddressId());
	}

	public String toXmlString() {
		return "<model><addressId>" + _addressId + "</addressId><lastName>" +
			_lastName + "</lastName></model>";
	}

	private long _addressId;
	private String _lastName;
}
