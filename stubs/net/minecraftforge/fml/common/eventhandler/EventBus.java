// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.EventBus: calls @SubscribeEvent methods by reflection.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus
{
	// Each registered object or class with its handler methods, in registration order
	private final Map<Object, List<Method>> listeners = new LinkedHashMap<Object, List<Method>>();

	// A class registers its static handlers, an object its instance ones (inherited ones included)
	public void register(Object target)
	{
		if (listeners.containsKey(target))
			return;

		boolean isStatic = target instanceof Class;
		Class<?> type = isStatic ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<Method>(Arrays.asList(type.getMethods()));

		for (Class<?> c = type; c != null; c = c.getSuperclass())
			methods.addAll(Arrays.asList(c.getDeclaredMethods()));

		// Keyed by signature, so an overridden handler is called once (virtually)
		Map<String, Method> handlers = new LinkedHashMap<String, Method>();

		for (Method method : methods)
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic
					&& method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				method.setAccessible(true);
				String key = method.getName() + Arrays.toString(method.getParameterTypes());

				if (!handlers.containsKey(key))
					handlers.put(key, method);
			}

		listeners.put(target, new ArrayList<Method>(handlers.values()));
	}

	// Calls each fitting handler until the event is cancelled; returns whether it was
	public boolean post(Event event)
	{
		// Calls stop once the event is cancelled and follow no priority, while Forge orders
		// handlers by EventPriority and still calls those marked receiveCanceled.
		for (Map.Entry<Object, List<Method>> entry : new ArrayList<Map.Entry<Object, List<Method>>>(listeners.entrySet()))
			for (Method method : entry.getValue())
				if (!event.isCanceled() && fits(method, event))
					invoke(method, entry.getKey() instanceof Class ? null : entry.getKey(), event);

		return event.isCanceled();
	}

	// The registered objects and classes
	public Set<Object> getListeners()
	{
		return Collections.unmodifiableSet(listeners.keySet());
	}

	// A generic event only reaches handlers declared for its own type argument (or raw ones)
	private static boolean fits(Method method, Event event)
	{
		if (!method.getParameterTypes()[0].isInstance(event))
			return false;

		Type param = method.getGenericParameterTypes()[0];
		return !(event instanceof GenericEvent) || !(param instanceof ParameterizedType)
				|| ((ParameterizedType) param).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
	}

	private static void invoke(Method method, Object target, Event event)
	{
		try
		{
			method.invoke(target, event);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();

			if (cause instanceof Error)
				throw (Error) cause;

			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
