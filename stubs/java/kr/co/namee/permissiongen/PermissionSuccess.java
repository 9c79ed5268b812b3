/*
 * Stand-in for PermissionGen's @PermissionSuccess (kr.co.namee.permissiongen), a small working
 * replacement: marks the method PermissionGen calls once every permission of the request code is
 * granted.
 */
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionSuccess {

    int requestCode();
}
