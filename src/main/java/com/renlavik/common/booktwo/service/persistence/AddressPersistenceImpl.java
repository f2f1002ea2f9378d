/*
 * Stores, loads, queries and deletes Address rows through ORM sessions, with a per-instance map
 * from id to Address in front of primary-key lookups. Every database step goes through run, which
 * opens a session, applies the work, flushes, closes and wraps any exception in SystemException.
 * The list method builds HQL queries on top of run, with positional lastName parameters and a
 * start/end window. Rows reach the map from updateImpl, fetchByPrimaryKey and cacheResult, and
 * leave it through remove and clearCache. The finders by last name and findAll neither read nor
 * fill it.
 */
package com.renlavik.common.booktwo.service.persistence;

import static com.liferay.portal.kernel.dao.orm.QueryUtil.ALL_POS;

import com.liferay.portal.SystemException;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;
import com.renlavik.common.booktwo.NoSuchAddressException;
import com.renlavik.common.booktwo.model.Address;
import com.renlavik.common.booktwo.model.impl.AddressImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * AddressPersistence over the ORM session that the portal hands in through basePersistence.
 */
public class AddressPersistenceImpl extends BasePersistenceImpl implements AddressPersistence {

	/**
	 * Any entry for the same id is overwritten. The map holds the object itself, so later changes
	 * to it show through fetchByPrimaryKey.
	 */
	public void cacheResult(Address address) {
		_cache.put(address.getAddressId(), address);
	}

	public void cacheResult(List<Address> addresses) {
		for (Address address : addresses) {
			cacheResult(address);
		}
	}

	public void clearCache() {
		_cache.clear();
	}

	/**
	 * Nothing reaches the database or the map until update is called.
	 */
	public Address create(long addressId) {
		Address address = new AddressImpl();

		address.setNew(true);
		address.setAddressId(addressId);

		return address;
	}

	/**
	 * A missing id throws NoSuchAddressException before any delete is attempted.
	 */
	public Address remove(long addressId) throws SystemException, NoSuchAddressException {
		return remove(findByPrimaryKey(addressId));
	}

	public Address remove(Address address) throws SystemException {
		run(session -> {
			session.delete(address);

			return null;
		});

		// Eviction happens only after run returned. If the delete fails, the SystemException
		// leaves the map entry in place.
		_cache.remove(address.getAddressId());

		return address;
	}

	public Address update(Address address) throws SystemException {
		return update(address, false);
	}

	public Address update(Address address, boolean merge) throws SystemException {
		return updateImpl(address, merge);
	}

	public Address updateImpl(Address address, boolean merge) throws SystemException {
		// With merge true, the copy returned by session.merge is dropped: the method marks, caches
		// and returns the argument itself. With merge false, saveOrUpdate inserts or updates the
		// argument.
		run(session -> {
			if (merge) {
				return session.merge(address);
			}

			session.saveOrUpdate(address);

			return null;
		});

		address.setNew(false);

		cacheResult(address);

		return address;
	}

	public Address findByPrimaryKey(long addressId) throws SystemException, NoSuchAddressException {
		Address address = fetchByPrimaryKey(addressId);

		if (address == null) {
			throw new NoSuchAddressException("No Address exists with the primary key " + addressId);
		}

		return address;
	}

	public Address fetchByPrimaryKey(long addressId) throws SystemException {
		// The map is checked first. On a miss, the database result is cached only when it is
		// non-null, so an absent id is looked up in the database again on every call.
		Address address = _cache.get(addressId);

		if (address == null) {
			address = (Address)run(session -> session.get(AddressImpl.class, addressId));

			if (address != null) {
				cacheResult(address);
			}
		}

		return address;
	}

	public List<Address> findByAddressTwoo(String lastName) throws SystemException {
		return findByAddressTwoo(lastName, ALL_POS, ALL_POS, null);
	}

	public List<Address> findByAddressTwoo(String lastName, int start, int end) throws SystemException {
		return findByAddressTwoo(lastName, start, end, null);
	}

	public List<Address> findByAddressTwoo(String lastName, int start, int end, OrderByComparator obc)
		throws SystemException {

		// With obc null this builds "SELECT address FROM AddressImpl address WHERE
		// address.lastName = ? ORDER BY address.addressId ASC". start and end select a window of
		// the ordered rows: 1 and 3 give the second and third.
		return list(_SQL_SELECT_ADDRESS + _WHERE_LASTNAME + orderBy(obc), start, end, lastName);
	}

	public Address findByAddressTwoo_First(String lastName, OrderByComparator obc)
		throws SystemException, NoSuchAddressException {

		// The window 0 to 1 fetches at most one row, and only turns an empty result into
		// NoSuchAddressException.
		return only(findByAddressTwoo(lastName, 0, 1, obc), lastName);
	}

	public Address findByAddressTwoo_Last(String lastName, OrderByComparator obc)
		throws SystemException, NoSuchAddressException {

		// The count and the fetch run in separate sessions. With three matches the window is 2 to
		// 3, the third row in the chosen order.
		int count = countByAddressTwoo(lastName);

		return only(findByAddressTwoo(lastName, count - 1, count, obc), lastName);
	}

	public Address[] findByAddressTwoo_PrevAndNext(long addressId, String lastName, OrderByComparator obc)
		throws SystemException, NoSuchAddressException {

		// The anchor is loaded by primary key first, so an unknown id throws before the list query
		// runs. If the anchor is not among the rows for lastName, both neighbours stay null. With
		// Smith ids 1, 3, 4 in ascending order, anchor 4 gives previous 3 and next null.
		Address[] array = {null, findByPrimaryKey(addressId), null};

		List<Address> list = findByAddressTwoo(lastName, ALL_POS, ALL_POS, obc);

		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getAddressId() == addressId) {
				array[0] = (i > 0) ? list.get(i - 1) : null;
				array[2] = (i + 1 < list.size()) ? list.get(i + 1) : null;
			}
		}

		return array;
	}

	public List<Object> findWithDynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
		return findWithDynamicQuery(dynamicQuery, ALL_POS, ALL_POS);
	}

	public List<Object> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end)
		throws SystemException {

		return (List<Object>)run(session -> {
			// The limit is set and the query compiled against this session before list runs, all
			// inside run, so the session is still open when the rows are read.
			dynamicQuery.setLimit(start, end);
			dynamicQuery.compile(session);

			return dynamicQuery.list();
		});
	}

	public List<Address> findAll() throws SystemException {
		return findAll(ALL_POS, ALL_POS, null);
	}

	public List<Address> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<Address> findAll(int start, int end, OrderByComparator obc) throws SystemException {
		return list(_SQL_SELECT_ADDRESS + orderBy(obc), start, end);
	}

	public void removeByAddressTwoo(String lastName) throws SystemException {
		// Matches are loaded first and then deleted one at a time, each in its own session and
		// each evicted from the map.
		for (Address address : findByAddressTwoo(lastName)) {
			remove(address);
		}
	}

	public void removeAll() throws SystemException {
		for (Address address : findAll()) {
			remove(address);
		}
	}

	public int countByAddressTwoo(String lastName) throws SystemException {
		// COUNT yields one Long row; intValue narrows it to an int.
		return this.<Long>list(_SQL_COUNT_ADDRESS + _WHERE_LASTNAME, ALL_POS, ALL_POS, lastName).get(0).intValue();
	}

	public int countAll() throws SystemException {
		return this.<Long>list(_SQL_COUNT_ADDRESS, ALL_POS, ALL_POS).get(0).intValue();
	}

	protected <T> List<T> list(String hql, int start, int end, String... params) throws SystemException {
		return (List<T>)run(session -> {
			Query q = session.createQuery(hql);

			QueryPos qPos = QueryPos.getInstance(q);

			// Parameters are bound in argument order to the ? marks in the HQL. Here the only
			// parameter passed is lastName.
			for (String param : params) {
				qPos.add(param);
			}

			return QueryUtil.list(q, getDialect(), start, end);
		});
	}

	protected Object run(Function<Session, Object> work) throws SystemException {
		Session session = null;

		try {
			// If openSession throws, session is still null when finally hands it to closeSession.
			// A failure in flush is wrapped like a failure in the work.
			session = openSession();

			Object result = work.apply(session);

			session.flush();

			return result;
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	protected Address only(List<Address> list, String lastName) throws NoSuchAddressException {
		if (list.isEmpty()) {
			throw new NoSuchAddressException("No Address exists with the key {lastName=" + lastName + "}");
		}

		return list.get(0);
	}

	protected String orderBy(OrderByComparator obc) {
		if (obc == null) {
			// Without a comparator, rows are ordered by ascending id so windows and first/last
			// picks are repeatable. The "address." prefix given to appendOrderByComparator matches
			// the alias in the HQL constants.
			return " ORDER BY address.addressId ASC";
		}

		StringBundler query = new StringBundler();

		appendOrderByComparator(query, "address.", obc);

		return query.toString();
	}

	private static final String _SQL_SELECT_ADDRESS = "SELECT address FROM AddressImpl address";

	private static final String _SQL_COUNT_ADDRESS = "SELECT COUNT(address) FROM AddressImpl address";

	private static final String _WHERE_LASTNAME = " WHERE address.lastName = ?";

	/**
	 * A ConcurrentHashMap lets several threads use the same persistence instance without external
	 * locking of the map.
	 */
	private final Map<Long, Address> _cache = new ConcurrentHashMap<>();

}
