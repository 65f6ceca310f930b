/*
 * isEmpty decides by the value's runtime type. getT reads a subclass's generic superclass by
 * reflection and creates the object named by one of its type arguments.
 */
package com.example.tomasyb.baselib.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for any value, and the presenter taken from a class's type argument.
 */
public class ObjectUtils {

    /**
     * Null, an empty text, collection, map, array or sparse array counts as empty; any other
     * object does not.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        // Array.getLength also handles primitive arrays such as int[], which a cast to Object[]
        // would not.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // The sparse arrays are not Collections, so each one needs its own size check.
        if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() == 0;
        }
        if (obj instanceof SparseLongArray) {
            return ((SparseLongArray) obj).size() == 0;
        }
        // Every other type, including the number 0 and false, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * A new instance of the i-th type argument of o's generic superclass, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            // Only the direct superclass is read. For LoginFragment extends
            // BaseFragment<LoginPresenter>, argument 0 is LoginPresenter, but a class extending
            // LoginFragment sees a non-generic superclass and gets null.
            Type superType = o.getClass().getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                return null;
            }
            ParameterizedType parameterized = (ParameterizedType) superType;
            // An index beyond the number of arguments throws ArrayIndexOutOfBoundsException, and
            // the catch turns that into null.
            Type argument = parameterized.getActualTypeArguments()[i];
            // A parameterized or wildcard argument such as List<String> is not a Class, so it
            // gives null.
            if (!(argument instanceof Class)) {
                return null;
            }
            // Rule: the argument is made only when the generic superclass itself declares a field
            // typed by that type variable (as BaseFragment<T> holds T mPresenter) and the argument
            // has a no-arg constructor; a type argument the superclass only uses inside other types
            // (BaseListFragment<T>'s list item type) is not a presenter and is never instantiated.
            Class<?> raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?> variable = raw.getTypeParameters()[i];
            boolean held = false;
            // getDeclaredFields includes private fields, but only those raw itself declares, not
            // fields of its superclasses.
            for (Field field : raw.getDeclaredFields()) {
                if (variable.equals(field.getGenericType())) {
                    held = true;
                    break;
                }
            }
            if (!held) {
                return null;
            }
            Constructor<?> constructor = ((Class<?>) argument).getDeclaredConstructor();
            // setAccessible allows a private no-arg constructor to be used. A missing constructor,
            // an abstract class or a constructor that throws all end in the catch and give null.
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
