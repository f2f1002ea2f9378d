/*
 * Exercises the Address persistence through AddressUtil's static methods against an in-memory
 * HSQLDB portal. Before each test, the table is emptied and four rows are written with ids 1 to 4
 * and last names Smith, Jones, Smith, Smith, so the Smith ids are 1, 3 and 4.
 */
package com.renlavik.common.booktwo.service.persistence;

import static com.liferay.portal.kernel.dao.orm.QueryUtil.ALL_POS;
import static com.renlavik.common.booktwo.service.persistence.AddressUtil.*;
import static org.junit.Assert.*;

import com.liferay.portal.dao.orm.hibernate.DynamicQueryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.renlavik.common.booktwo.NoSuchAddressException;
import com.renlavik.common.booktwo.model.Address;
import com.renlavik.common.booktwo.model.impl.AddressImpl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import portal.Portal;

public class AddressUtilTest {

	@BeforeClass
	public static void loadPlugin() {
		Portal.load("jdbc:hsqldb:mem:booktwo");
	}

	@Before
	public void fill() throws Exception {
		removeAll();

		for (String lastName : new String[] {"Smith", "Jones", "Smith", "Smith"}) {
			// countAll() + 1 yields ids 1 to 4 only because removeAll emptied the table first.
			Address address = create(countAll() + 1);

			address.setLastName(lastName);
			update(address);
		}
	}

	@Test
	public void createAndUpdate() throws Exception {
		Address address = create(5);

		address.setLastName("Green");
		update(address, true);
		// reload clears the cache, so the value is read back from the database rather than taken
		// from the object that update just cached.
		assertEquals("Green", reload(5).getLastName());
		address.setLastName("White");
		updateImpl(address, false);
		assertEquals("White", reload(5).getLastName());
	}

	@Test
	public void findAndFetchByPrimaryKey() throws Exception {
		assertNull(fetchByPrimaryKey(9));
		assertThrows(NoSuchAddressException.class, () -> findByPrimaryKey(9));
	}

	@Test
	public void removeByIdAndObject() throws Exception {
		remove(1);
		remove(findByPrimaryKey(2));
		// After ids 1 and 2 are removed, findAll's default ascending order lists the rest.
		assertEquals("[3, 4]", ids(findAll()));
		assertThrows(NoSuchAddressException.class, () -> remove(1));
	}

	@Test
	public void findByAddressTwooRangeOrdered() throws Exception {
		// Smith ids in descending order are 4, 3, 1; the window 1 to 3 skips the first, giving [3,
		// 1].
		assertEquals("[3, 1]", ids(findByAddressTwoo("Smith", 1, 3, _DESC)));
	}

	@Test
	public void findByAddressTwooFirstAndLast() throws Exception {
		assertEquals(4, findByAddressTwoo_First("Smith", _DESC).getAddressId());
		assertEquals(1, findByAddressTwoo_Last("Smith", _DESC).getAddressId());
		assertThrows(NoSuchAddressException.class, () -> findByAddressTwoo_Last("Brown", null));
	}

	@Test
	public void findByAddressTwooPrevAndNext() throws Exception {
		// In the default ascending order the Smith ids are 1, 3, 4, so anchor 4 has previous 3 and
		// no next.
		Address[] addresses = findByAddressTwoo_PrevAndNext(4, "Smith", null);

		assertEquals(3, addresses[0].getAddressId());
		assertNull(addresses[2]);
	}

	@Test
	public void findWithDynamicQueryRange() throws Exception {
		DynamicQueryImpl dynamicQuery = new DynamicQueryImpl(DetachedCriteria.forClass(AddressImpl.class));

		dynamicQuery.add(new RestrictionsFactoryImpl().eq("lastName", "Smith"));
		// Three rows match Smith, and a start of 1 skips one of them, leaving two.
		assertEquals(2, findWithDynamicQuery(dynamicQuery, 1, 5).size());
	}

	@Test
	public void findAllRangeOrdered() throws Exception {
		// All ids descending are 4, 3, 2, 1; the window 1 to 3 gives [3, 2].
		assertEquals("[3, 2]", ids(findAll(1, 3, _DESC)));
	}

	@Test
	public void removeByAddressTwooAndRemoveAll() throws Exception {
		removeByAddressTwoo("Smith");
		// Only Jones, id 2, survives the Smith removal.
		assertEquals("[2]", ids(findAll()));
		removeAll();
		assertEquals(0, countAll());
	}

	@Test
	public void countByLastName() throws Exception {
		assertEquals(3, countByAddressTwoo("Smith"));
	}

	@Test
	public void cacheResultAndClearCache() throws Exception {
		Address address = create(7);

		cacheResult(Arrays.asList(address));
		// The unsaved object comes straight from the cache. After clearCache, the database has no
		// row 7, so the lookup returns null.
		assertSame(address, fetchByPrimaryKey(7));
		clearCache();
		assertNull(fetchByPrimaryKey(7));
	}

	private static String ids(List<Address> addresses) {
		return addresses.stream().map(Address::getAddressId).collect(Collectors.toList()).toString();
	}

	private static Address reload(long addressId) throws Exception {
		clearCache();

		return findByPrimaryKey(addressId);
	}

	/**
	 * compare always returns 0 and is not called by these queries; only the text from getOrderBy
	 * reaches the HQL.
	 */
	private static final OrderByComparator _DESC = new OrderByComparator() {

		public int compare(Object address1, Object address2) {
			return 0;
		}

		public String getOrderBy() {
			return "Address.addressId DESC";
		}

	};

}
