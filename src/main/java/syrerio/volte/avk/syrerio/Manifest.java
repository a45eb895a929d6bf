/*
 * Defines the app's C2D_MESSAGE permission name as a string constant.
 */
package syrerio.volte.avk.syrerio;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="syrerio.volte.avk.syrerio.permission.C2D_MESSAGE";
    }
}
