/*
 * Declares three operations, each taking only String arguments and returning a String.
 */
package org.evreza.fkm.facebook.service;

import com.liferay.portal.PortalException;
import com.liferay.portal.SystemException;
import com.liferay.portal.kernel.annotation.Isolation;
import com.liferay.portal.kernel.annotation.Transactional;

/**
 * The methods run in a portal-isolation transaction that is rolled back on PortalException or
 * SystemException; because they declare plain Exception, they may also throw types outside that
 * list.
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FacebookService {

	public String updateStatus(String accessToken,String userId,String sayValue,String link,String name,String caption)
		throws Exception;
	public String likeIt(String pageId,String postId)
		throws Exception;
	public String publishComment(String commentText,String postId,String userId)
		throws Exception;
}
