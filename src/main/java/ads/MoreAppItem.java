/*
 * Holds the name, package name and logo URL that getMoreApps reads for one entry.
 */
package ads;

public class MoreAppItem {
    public String name, packageName, logoUrl;
    public MoreAppItem(String id, String name, String packageName, String logoUrl, String status) {
        this.name = name;
        this.packageName = packageName;
        this.logoUrl = logoUrl;
    }
}
