/*
 * Enumerates five custom scalar types. Each constant pairs a schema type name, returned by
 * typeName, with a fully qualified Java class name, returned by className. Both methods are
 * redeclared abstract, so every constant must supply its own pair.
 */
package lightbox.graphql.type;

import u1.s_2;

public enum CustomType implements s_2 {
    DATE {
        @Override
        public String className() {
            return "java.util.Date";
        }

        @Override
        public String typeName() {
            return "Date";
        }
    },
    ID {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    },
    /**
     * InputBoolean, InputInt and JSON all map to java.lang.Object, so their values carry no
     * narrower Java type.
     */
    INPUTBOOLEAN {
        @Override
        public String className() {
            return "java.lang.Object";
        }

        @Override
        public String typeName() {
            return "InputBoolean";
        }
    },
    INPUTINT {
        @Override
        public String className() {
            return "java.lang.Object";
        }

        @Override
        public String typeName() {
            return "InputInt";
        }
    },
    JSON {
        @Override
        public String className() {
            return "java.lang.Object";
        }

        @Override
        public String typeName() {
            return "JSON";
        }
    };

    @Override
    public abstract String className();

    @Override
    public abstract String typeName();
}
