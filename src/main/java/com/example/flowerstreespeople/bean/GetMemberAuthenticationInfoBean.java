package com.example.flowerstreespeople.bean;

/**
 * real, company and mechanism are each null until set, so callers must check them before reading
 * their fields.
 */
public class GetMemberAuthenticationInfoBean {

    private RealBean real;
    private CompanyBean company;
    private MechanismBean mechanism;

    public RealBean getReal() {
        return real;
    }

    public void setReal(RealBean real) {
        this.real = real;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public MechanismBean getMechanism() {
        return mechanism;
    }

    public void setMechanism(MechanismBean mechanism) {
        this.mechanism = mechanism;
    }

    /**
     * The nested classes are static and can be created without an outer instance.
     */
    public static class RealBean {

        private String idcard_portrait_img;
        private String idcard_emblem_img;

        public String getIdcard_portrait_img() {
            return idcard_portrait_img;
        }

        public void setIdcard_portrait_img(String idcard_portrait_img) {
            this.idcard_portrait_img = idcard_portrait_img;
        }

        public String getIdcard_emblem_img() {
            return idcard_emblem_img;
        }

        public void setIdcard_emblem_img(String idcard_emblem_img) {
            this.idcard_emblem_img = idcard_emblem_img;
        }
    }

    /**
     * CompanyBean and MechanismBean have the same fields but are separate types, so one cannot be
     * passed where the other is expected.
     */
    public static class CompanyBean {

        private String name;
        private String license_img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }
    }

    public static class MechanismBean {

        private String name;
        private String license_img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }
    }
}
