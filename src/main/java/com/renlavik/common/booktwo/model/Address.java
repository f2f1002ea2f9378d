package com.renlavik.common.booktwo.model;

import com.liferay.portal.model.BaseModel;

/**
 * The model interface for Address, holding the accessors of its two columns.
 */
public interface Address extends BaseModel<Address> {

	public long getAddressId();

	public void setAddressId(long addressId);

	public String getLastName();

	public void setLastName(String lastName);
}
