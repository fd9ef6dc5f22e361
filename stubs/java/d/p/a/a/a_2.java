/*
 * Stand-in for an unidentified library's class annotation, kept under its obfuscated name
 * d.p.a.a.a_2: the code names it only on ui/base/BaseActivity, no registry or inventory
 * identifies the library (it sorts between com.trello and com.yzq), and nothing reads it. So it
 * is an empty runtime annotation, as the original is.
 */
package d.p.a.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
