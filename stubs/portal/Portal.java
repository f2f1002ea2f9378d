/*
 * Stand-in for the Liferay 6.0 portal, the host program that loads this plugin. It builds Hibernate
 * from META-INF/portlet-hbm.xml, defines basePersistence and loads META-INF/portlet-spring.xml.
 */
package portal;

import com.liferay.portal.dao.db.DBFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionFactoryImpl;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.SessionFactoryImplementor;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Builds a Hibernate session factory over the given JDBC URL, with autocommit on and the schema
 * created when it starts, and sets the portal database from its dialect. Its sessionFactory feeds
 * an abstract basePersistence bean that is registered before the plugin's Spring XML is loaded,
 * and the context is refreshed last.
 */
public class Portal {

	public static ApplicationContext load(String jdbcUrl) {
		Configuration configuration = new Configuration().addResource("META-INF/portlet-hbm.xml")
			.setProperty("hibernate.connection.url", jdbcUrl).setProperty("hibernate.connection.autocommit", "true")
			.setProperty("hibernate.hbm2ddl.auto", "create");

		SessionFactoryImpl sessionFactory = new SessionFactoryImpl() {

			public Session openSession() {
				return wrapSession(getSessionFactoryImplementor().openSession());
			}

			public void closeSession(Session session) {
				if (session != null) {
					session.close();
				}
			}

		};

		sessionFactory.setSessionFactoryImplementor((SessionFactoryImplementor)configuration.buildSessionFactory());

		DBFactoryUtil.setDBFactory(new DBFactoryImpl());
		DBFactoryUtil.setDB(sessionFactory.getSessionFactoryImplementor().getDialect());

		GenericBeanDefinition basePersistence = new GenericBeanDefinition();

		basePersistence.setAbstract(true);
		basePersistence.getPropertyValues().add("sessionFactory", sessionFactory);

		GenericApplicationContext context = new GenericApplicationContext();

		context.registerBeanDefinition("basePersistence", basePersistence);

		new XmlBeanDefinitionReader(context).loadBeanDefinitions("classpath:META-INF/portlet-spring.xml");

		context.refresh();

		return context;
	}

}
