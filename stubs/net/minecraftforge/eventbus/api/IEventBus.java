// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
    void register(Object target);

    void post(Event event);

    static IEventBus create() {
        List<Object[]> listeners = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) {
                boolean isClass = target instanceof Class;
                Class<?> type = isClass ? (Class<?>) target : target.getClass();
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        method.setAccessible(true);
                        listeners.add(new Object[] { method, isClass ? null : target });
                    }
                }
            }

            // Unlike Forge, which orders listeners by priority and returns whether the event was
            // cancelled, this calls matches in registration order and returns nothing.
            public void post(Event event) {
                for (Object[] listener : List.copyOf(listeners)) {
                    Method method = (Method) listener[0];
                    if (!method.getParameterTypes()[0].isInstance(event)) {
                        continue;
                    }
                    try {
                        method.invoke(listener[1], event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
    }
}
