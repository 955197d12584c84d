// Stand-in for the coroutine library's exception handler.
package V8;

import java.lang.reflect.InvocationTargetException;

public interface z_2 {
    void l(Throwable e) throws IllegalAccessException, InvocationTargetException;
}
