package org.evreza.fkm.facebook.model;

import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the Facebook service, holding the property accessors.
 *
 * @see Facebook
 */
public interface FacebookModel extends BaseModel<Facebook> {
	/**
	 * Gets the primary key of this Facebook.
	 *
	 * @return the primary key of this Facebook
	 */
	public long getPrimaryKey();

	/**
	 * Sets the primary key of this Facebook.
	 *
	 * @param primaryKey the primary key of this Facebook
	 */
	public void setPrimaryKey(long primaryKey);

	/**
	 * Gets the userid of this Facebook.
	 *
	 * @return the userid of this Facebook
	 */
	public long getUserid();

	/**
	 * Sets the userid of this Facebook.
	 *
	 * @param userid the userid of this Facebook
	 */
	public void setUserid(long userid);

	/**
	 * Gets the accesstoken of this Facebook.
	 *
	 * @return the accesstoken of this Facebook
	 */
	public String getAccesstoken();

	/**
	 * Sets the accesstoken of this Facebook.
	 *
	 * @param accesstoken the accesstoken of this Facebook
	 */
	public void setAccesstoken(String accesstoken);

	/**
	 * Gets the code of this Facebook.
	 *
	 * @return the code of this Facebook
	 */
	public String getCode();

	/**
	 * Sets the code of this Facebook.
	 *
	 * @param code the code of this Facebook
	 */
	public void setCode(String code);

	/**
	 * Declared as returning Facebook rather than FacebookModel, matching the BaseModel<Facebook>
	 * type parameter.
	 */
	public Facebook toEscapedModel();
}
