// Stand-in for TedPermission's PermissionListener (short name d.c.a.a): a() all granted, b(list) some denied.
package d.c.a;

import java.util.List;

public interface a {
    void a();

    void b(List<String> deniedPermissions);
}
