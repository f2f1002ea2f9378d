/*
 * Exposes every AddressPersistence operation as a static method, so callers need no reference to a
 * persistence object. Each method calls getPersistence() and passes its arguments straight
 * through, returning the delegate's result and letting its exceptions propagate unchanged. The
 * only state is the static _persistence field, which setPersistence writes and every call reads.
 */
package com.renlavik.common.booktwo.service.persistence;

import com.liferay.portal.SystemException;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.renlavik.common.booktwo.NoSuchAddressException;
import com.renlavik.common.booktwo.model.Address;

import java.util.List;

public class AddressUtil {
	/**
	 * Shared by all callers of the class; it stays null until setPersistence runs, and until then
	 * every static method fails with a NullPointerException.
	 */
	private static AddressPersistence _persistence;

	public static void cacheResult(Address address) {
		getPersistence().cacheResult(address);
	}
	
	public static void cacheResult(List<Address> addresses) {
		getPersistence().cacheResult(addresses);
	}

	public static void clearCache() {
		getPersistence().clearCache();
	}

	public static Address create(long addressId) {
		return getPersistence().create(addressId);
	}

	public static Address remove(long addressId)
		throws SystemException, NoSuchAddressException {
		return getPersistence().remove(addressId);
	}

	public static Address remove(Address address) throws SystemException {
		return getPersistence().remove(address);
	}

	public static Address update(Address address)
		throws SystemException {
		return getPersistence().update(address);
	}

	public static Address update(Address address, boolean merge)
		throws SystemException {
		return getPersistence().update(address, merge);
	}

	public static Address updateImpl(
			Address address, boolean merge)
		throws SystemException {
		// updateImpl is exposed beside update, so callers can reach it directly with the same
		// merge flag.
		return getPersistence().updateImpl(address, merge);
	}

	public static Address findByPrimaryKey(long addressId)
		throws SystemException, NoSuchAddressException {
		return getPersistence().findByPrimaryKey(addressId);
	}

	public static Address fetchByPrimaryKey(long addressId) throws SystemException {
		return getPersistence().fetchByPrimaryKey(addressId);
	}

	public static java.util.List<Address> findByAddressTwoo(
		String lastName)
	throws SystemException {
		return getPersistence().findByAddressTwoo(lastName);
	}
	
	public static java.util.List<Address> findByAddressTwoo(
		String lastName, int start, int end)
	throws SystemException {
		// start and end are forwarded with no check here; for example, findByAddressTwoo(name, 0,
		// 10) reaches the delegate as exactly those three values.
		return getPersistence().findByAddressTwoo(lastName, start, end);
	}
	
	public static java.util.List<Address> findByAddressTwoo(
		String lastName, 
		int start, 
		int end,
		OrderByComparator obc)
	throws SystemException {
		return getPersistence().findByAddressTwoo(lastName, start, end, obc);
	}

	public static Address findByAddressTwoo_First(
		String lastName,
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException {
		return getPersistence().findByAddressTwoo_First(lastName, obc);
	}

	public static Address findByAddressTwoo_Last(
		String lastName, 
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException {
		return getPersistence().findByAddressTwoo_Last(lastName, obc);
	}

	public static Address[] findByAddressTwoo_PrevAndNext(
		long addressId, 
		String lastName, 
		OrderByComparator obc)
	throws SystemException, NoSuchAddressException {
		return getPersistence().findByAddressTwoo_PrevAndNext(addressId, lastName, obc);
	}
	
	public static List<Object> findWithDynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	public static List<Object> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end)
			throws SystemException {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	public static java.util.List<Address> findAll()
		throws SystemException {
		return getPersistence().findAll();
	}

	public static java.util.List<Address> findAll(int start, int end)
		throws SystemException {
		return getPersistence().findAll(start, end);
	}

	public static java.util.List<Address> findAll(int start, int end,
			OrderByComparator obc)
		throws SystemException {
		return getPersistence().findAll(start, end, obc);
	}

	public static void removeByAddressTwoo(String lastName)
		throws SystemException {
		// Returns nothing, so a caller that needs the number of removed rows must call
		// countByAddressTwoo before this.
		getPersistence().removeByAddressTwoo(lastName);
	}

	public static void removeAll() throws SystemException {
		getPersistence().removeAll();
	}

	public static int countByAddressTwoo(String lastName)
		throws SystemException {
		return getPersistence().countByAddressTwoo(lastName);
	}

	public static int countAll()
		throws SystemException {
		return getPersistence().countAll();
	}

	public static AddressPersistence getPersistence() {
		// Returns the field without checking it, so callers get null if no delegate has been set
		// yet.
		return _persistence;
	}

	/**
	 * An instance method that writes a static field. Some object must be constructed and this
	 * method called on it before any static method is used, and a later call replaces the delegate
	 * for every caller.
	 */
	public void setPersistence(AddressPersistence persistence) {
		_persistence = persistence;
	}
}
