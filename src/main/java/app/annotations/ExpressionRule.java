/*
 * Conditional postcondition: when the annotated method returns the boolean given in result, each
 * Java expression in expression is taken to have the MarkerOnly qualifier. Overriding methods
 * inherit the rule.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;
import org.checkerframework.framework.qual.InheritedAnnotation;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(ExpressionRule.ExpressionRuleList.class)
@ConditionalPostconditionAnnotation(qualifier = MarkerOnly.class)
@InheritedAnnotation
public @interface ExpressionRule {
  boolean result();
  String[] expression();

  // Container the compiler builds when the rule is written more than once on a member. Java
  // requires its targets and retention to fit those of ExpressionRule, so they are repeated here.
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Retention(RetentionPolicy.RUNTIME)
  @Documented
  @ConditionalPostconditionAnnotation(qualifier = MarkerOnly.class)
  @InheritedAnnotation
  @interface ExpressionRuleList {
    ExpressionRule[] value();
  }
}
