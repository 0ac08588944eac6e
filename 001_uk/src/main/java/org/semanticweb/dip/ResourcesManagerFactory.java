package org.semanticweb.dip;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import uk.ac.obdarix.kmi.irsIII.repository.WSMOResourcesManagerImpl;

/**
 * Provides a utility class for instance creation of DIP
 * WSMOResourcesManagerFacade implementations.
 */
public final class ResourcesManagerFactory {
	private final static String PROVIDER_CLASS = "provider_class";

	/**
	 * Always builds WSMOResourcesManagerImpl and hands the whole params map to its init; the
	 * provider_class entry is not read here.
	 */
	public static WSMOResourcesManagerFacade createResourcesManager(Map params)
			throws Exception {
		WSMOResourcesManagerImpl result = new WSMOResourcesManagerImpl();
		result.init(params);
		return result;
	}

	/**
	 * Generic creation of an object. The class name is taken from the
	 * provider_class entry of the params.
	 * 
	 * @param params
	 *            configuration parameters for creating the object
	 * @return the created object, initialised through its init(Map) method
	 */
	static Object _createObject(Map params) {
		final Class clazz;
		Class myclass = null;

		// the context class loader may be null; this class's own loader is then tried first
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ResourcesManagerFactory.class.getClassLoader();
		}
		String className = (String) params.get(PROVIDER_CLASS);

		// if the class is not found with one loader, tries with a different
		// loader
		if (loader != null && myclass == null) {
			try {
				// Passing true runs the class's static initialisers when it loads. On failure it
				// retries with this class's own loader, then the system loader; only
				// ClassNotFoundException on the last try becomes "Class not found".
				myclass = Class.forName(className, true, loader);
			} catch (Exception e) {
				loader = ResourcesManagerFactory.class.getClassLoader();
				try {
					myclass = Class.forName(className, true, loader);
				} catch (Exception e1) {
					loader = ClassLoader.getSystemClassLoader();
					try {
						myclass = Class.forName(className, true, loader);
					} catch (ClassNotFoundException e2) {
						// class not found in class path
						throw new RuntimeException("Class not found");
					}

				}
			}
		}

		clazz = myclass;

		// look up init(Map)
		Method method = null;
		Object inst = null;
		try {
			// init(Map) must be public, either declared or inherited, because getMethod finds only
			// public methods.
			method = clazz.getMethod("init", new Class[] { Map.class });
		} catch (NoSuchMethodException nme) {
			throw new RuntimeException("Class " + className
					+ " should have 'init' method defined!");
		}

		try {
			// Needs an accessible no-argument constructor. An exception thrown inside init arrives
			// wrapped in InvocationTargetException and is wrapped again in RuntimeException.
			inst = clazz.newInstance();
			method.invoke(inst, new Object[] { params });
		} catch (IllegalAccessException ex) {
			throw new RuntimeException("Instantiation exception!", ex);
		} catch (InstantiationException ex2) {
			throw new RuntimeException("Instantiation exception!", ex2);
		} catch (InvocationTargetException ite) {
			throw new RuntimeException("Instantiation exception!", ite);
		}

		return inst;
	}
}
