package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.c_2;
import yk.p_2;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(ExpressionRule.ExpressionRuleList.class)
@c_2(qualifier = MarkerOnly.class)
@p_2
public @interface ExpressionRule {
  boolean result();
  String[] expression();

  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Retention(RetentionPolicy.RUNTIME)
  @Documented
  @c_2(qualifier = MarkerOnly.class)
  @p_2
  @interface ExpressionRuleList {
    ExpressionRule[] value();
  }
}
