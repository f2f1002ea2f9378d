/*
 * Declares the storage contract for Address records: creating, caching, updating, removing,
 * counting and finding them by primary key, by last name, by dynamic query or in full. AddressUtil
 * forwards each of its static calls to one instance of this type, so implementations carry all of
 * the behaviour.
 */
package com.renlavik.common.booktwo.service.persistence;

import com.liferay.portal.SystemException;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;
import com.renlavik.common.booktwo.NoSuchAddressException;
import com.renlavik.common.booktwo.model.Address;

import java.util.List;

public interface AddressPersistence extends BasePersistence {

	/**
	 * cacheResult and clearCache let callers control the cache directly; which finders read from
	 * it is left to the implementation.
	 */
	public void cacheResult(Address address);

	public void cacheResult(List<Address> addresses);
	
	public void clearCache();

	public Address create(long addressId);

	/**
	 * Removal by id declares NoSuchAddressException for an id with no record, while removal by
	 * entity declares only SystemException.
	 */
	public Address remove(long addressId)
		throws SystemException, NoSuchAddressException;
	
	public Address remove(Address address) throws SystemException;
	
	public Address update(Address address) throws SystemException;

	public Address update(Address address, boolean merge)
		throws SystemException;

	public Address updateImpl(Address address, boolean merge)
		throws SystemException;

	public Address findByPrimaryKey(long addressId)
		throws SystemException, NoSuchAddressException;

	/**
	 * Unlike findByPrimaryKey, this does not declare NoSuchAddressException, so a missing id
	 * cannot surface as that exception here.
	 */
	public Address fetchByPrimaryKey(long addressId) throws SystemException;

	public java.util.List<Address> findByAddressTwoo(
			String lastName)
		throws SystemException;
	
	/**
	 * start and end bound a slice of the rows matching lastName, in the same way as findAll(int,
	 * int) below.
	 */
	public java.util.List<Address> findByAddressTwoo(
		String lastName, int start, int end)
	throws SystemException;
	
	public java.util.List<Address> findByAddressTwoo(
		String lastName, 
		int start, 
		int end,
		OrderByComparator obc)
	throws SystemException;

	public Address findByAddressTwoo_First(
		String lastName,
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException;

	public Address findByAddressTwoo_Last(
		String lastName, 
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException;

	/**
	 * Takes both the record id and lastName, so the neighbours are looked up only among that last
	 * name's rows, in the order obc sets.
	 */
	public Address[] findByAddressTwoo_PrevAndNext(
		long addressId, 
		String lastName, 
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException;
	
	/**
	 * Results are typed as Object lists, so callers must cast each element themselves.
	 */
	public List<Object> findWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException;

	public List<Object> findWithDynamicQuery(
			DynamicQuery dynamicQuery, int start, int end)
		throws SystemException;
	
	public java.util.List<Address> findAll()
		throws SystemException;

	public java.util.List<Address> findAll(int start, int end)
		throws SystemException;

	public java.util.List<Address> findAll(int start, int end,
			OrderByComparator obc)
		throws SystemException;
	
	public void removeByAddressTwoo(String lastName)
		throws SystemException;

	public void removeAll()
		throws SystemException;

	public int countByAddressTwoo(String lastName)
		throws SystemException;

	public int countAll()
		throws SystemException;
}
