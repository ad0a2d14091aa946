-- Schema of the backend stand-in (stubs/server), MySQL dialect, loaded by start.sh as root:
-- into a database it drops and recreates first (norveza, or NORVEZA_DB), so every start begins clean;
-- the schema-*.sql files beside it follow, each holding the tables of one part of the app.
-- Column names are the names the app's SQL and beans use (upper case; d_salary's counts lower case).
--
-- Seed accounts (login with phone + password; dd_user.MM holds MD5 of the password, as the app
-- writes it on register / forgot password):
--   13800000001 / 123456  YHXZ 1  customer     (客户)
--   13800000002 / 123456  YHXZ 2  provider     (服务商)
--   13800000003 / 123456  YHXZ 3  area owner   (区域负责人)
--   13800000004 / 123456  YHXZ 4  worker       (师傅)
-- All belong to company 2 (示范服务商) and city 1 (杭州市). d_androidinfo holds version 1.5.30,
-- the app's own, so no update prompt shows.

CREATE OR REPLACE USER 'norveza'@'localhost' IDENTIFIED BY 'norveza';
CREATE OR REPLACE USER 'norveza'@'127.0.0.1' IDENTIFIED BY 'norveza';
GRANT ALL PRIVILEGES ON `norveza%`.* TO 'norveza'@'localhost', 'norveza'@'127.0.0.1';

-- Users. YHXZ is the role the login answers as YHLX: 1 customer, 2 provider, 3 area owner,
-- 4 worker. YHFL the kind of account the app's SQL picks users by: 2 the provider's own staff
-- (AreaStatisActivity: yhfl = 2 and yhxz in (3,4)), 4 an outside worker (外派师傅, as register
-- writes it), 6 as the shop info screen writes it; the area assignment offers 2 and 6.
-- SFZZ 1 = active (0 after the user cancels the account). TX is the avatar path.
CREATE TABLE dd_user (
    ID        INT AUTO_INCREMENT PRIMARY KEY,
    YHBM      VARCHAR(64),
    MC        VARCHAR(64),
    PYM       VARCHAR(64),
    SFZZ      INT DEFAULT 1,
    DH        VARCHAR(32),
    BM        VARCHAR(32),
    RZRQ      DATETIME,
    SFZ       VARCHAR(32),
    YHKH      VARCHAR(64),
    YHMC      VARCHAR(64),
    YHZID     VARCHAR(32),
    GSID      INT,
    YHXZ      VARCHAR(32),
    MM        VARCHAR(64),
    CID       INT,
    YHFL      INT,
    TX        VARCHAR(255),
    JTDZ      VARCHAR(255),
    SFCKGZT   VARCHAR(8) DEFAULT '0',
    YJ        DECIMAL(12, 2) DEFAULT 0,
    TOKEN     VARCHAR(64),
    TOKENTIME DATETIME,
    URL       VARCHAR(255),
    KEY (DH)
);

-- Companies (service providers, brands). CLSF 1 = charges for measuring.
CREATE TABLE d_company (
    ID            INT AUTO_INCREMENT PRIMARY KEY,
    MC            VARCHAR(128),
    GSBM          VARCHAR(64),
    GSDZ          VARCHAR(255),
    PYM           VARCHAR(64),
    IDENTITYID    VARCHAR(32),
    TYSHXYDM      VARCHAR(64),
    FRONTTPPATH   VARCHAR(255),
    REVERSETPPATH VARCHAR(255),
    YYZZTPPATH    VARCHAR(255),
    CLSF          INT DEFAULT 0
);

CREATE TABLE d_province (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    NAME     VARCHAR(64),
    LOCATION VARCHAR(32) -- "lng,lat": the geocoding stand-in answers the most specific place an address names
);

CREATE TABLE d_city (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    NAME     VARCHAR(64),
    PID      INT,
    LOCATION VARCHAR(32)
);

CREATE TABLE d_county (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    NAME     VARCHAR(64),
    CID      INT,
    LOCATION VARCHAR(32)
);

-- App versions (MainActivity's version check). UPDATESTATUS: 0 no prompt, 1 optional, 2 required.
CREATE TABLE d_androidinfo (
    ID               INT AUTO_INCREMENT PRIMARY KEY,
    VERSION          VARCHAR(32),
    UPDATESTATUS     VARCHAR(8),
    DESCRIPTION      VARCHAR(1000),
    ANDROIDUPDATEURL VARCHAR(255)
);

-- What the SMS / push / payment endpoints would have sent (nothing is sent).
CREATE TABLE d_outbox (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    ENDPOINT VARCHAR(64),
    PHONE    VARCHAR(32),
    CONTENT  TEXT,
    CZTIME   DATETIME
);

-- Order pictures (getInsertImgUrl, check/cancel, order detail). AWSIGN 1 install / 2 repair order;
-- TPSIGN the picture kind as the app sends it (1..4).
CREATE TABLE d_ddtp (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    DDID   INT,
    AWSIGN INT,
    TPSIGN INT,
    TPPATH VARCHAR(500),
    CZID   INT,
    CZTIME DATETIME
);

-- Notices of the home marquee (getBannerList); SFXS 1 = shown.
CREATE TABLE d_banner (
    ID        INT AUTO_INCREMENT PRIMARY KEY,
    PUSHTITLE VARCHAR(255),
    URL       VARCHAR(500),
    PX        INT DEFAULT 0,
    SFXS      INT DEFAULT 1
);

-- A provider's visiting time slots (appOrderTime), e.g. '09:00'-'11:00'.
CREATE TABLE d_appordertime (
    ID          INT AUTO_INCREMENT PRIMARY KEY,
    GSID        INT,
    BEFORE_TIME VARCHAR(8),
    AFTER_TIME  VARCHAR(8)
);

-- Service items (getServiceType type 1): category d_fwdl > column d_fwlm > item d_fwcp.
CREATE TABLE d_fwdl (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    MC VARCHAR(64)
);

CREATE TABLE d_fwlm (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    MC     VARCHAR(64),
    FWDLID INT
);

CREATE TABLE d_fwcp (
    ID   INT AUTO_INCREMENT PRIMARY KEY,
    MC   VARCHAR(64),
    SJID INT
);

-- The service items and the counties a worker takes (written with action 1002: replaced per SFID).
CREATE TABLE d_sffwdetial (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    FWDLID INT,
    FWLMID INT,
    FWCPID INT,
    SFID   INT
);

CREATE TABLE d_sffwareadetial (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    PID      INT,
    CID      INT,
    COUNTYID INT,
    SFID     INT
);

-- Worker registrations (register, createWorkerAndoird).
CREATE TABLE d_worker (
    ID              INT AUTO_INCREMENT PRIMARY KEY,
    ADDRESS         VARCHAR(255),
    ADDRESSDETAIL   VARCHAR(255),
    IDENTITYID      VARCHAR(32),
    NAME            VARCHAR(64),
    PHONE           VARCHAR(32),
    COMETIME        VARCHAR(32),
    SERVICEAREAS    VARCHAR(500),
    SERVICETYPE     VARCHAR(255),
    WORKTYPE        VARCHAR(64),
    PHOTO           VARCHAR(255),
    IDCARDPICBACK   VARCHAR(255),
    IDCARDPIC       VARCHAR(255),
    HANDHELDCARDPIC VARCHAR(255),
    CREATETIME      VARCHAR(32),
    SIGN            INT DEFAULT 0
);

-- Payout accounts, earnings and withdrawals (getCashOrder). d_txb.SIGN: 10 requested
-- (what getCashOrder writes), 20 approved, 30 refused, 40 paid.
CREATE TABLE d_zfbaccount (
    ID      INT AUTO_INCREMENT PRIMARY KEY,
    ZFBZH   VARCHAR(64),
    ZFBZHLX VARCHAR(32),
    ZFBMC   VARCHAR(64),
    STATUS  VARCHAR(8),
    USERID  INT,
    URL     VARCHAR(255)
);

CREATE TABLE d_txje (
    ID        INT AUTO_INCREMENT PRIMARY KEY,
    ZHID      INT,
    SFID      INT,
    SD_DJJE   DECIMAL(12, 2) DEFAULT 0,
    SD_DQTXBS INT DEFAULT 0,
    SD_FSJE   DECIMAL(12, 2) DEFAULT 0,
    SD_KTJE   DECIMAL(12, 2) DEFAULT 0,
    SD_TXCGCS INT DEFAULT 0,
    SD_TXCS   INT DEFAULT 0,
    SD_TXSBCS INT DEFAULT 0,
    SD_ZSY    DECIMAL(12, 2) DEFAULT 0,
    ZD_DJJE   DECIMAL(12, 2) DEFAULT 0,
    ZD_DQTXBS INT DEFAULT 0,
    ZD_FSJE   DECIMAL(12, 2) DEFAULT 0,
    ZD_KTJE   DECIMAL(12, 2) DEFAULT 0,
    ZD_TXCGCS INT DEFAULT 0,
    ZD_TXCS   INT DEFAULT 0,
    ZD_TXSBCS INT DEFAULT 0,
    ZD_ZSY    DECIMAL(12, 2) DEFAULT 0
);

CREATE TABLE d_txb (
    ID      INT AUTO_INCREMENT PRIMARY KEY,
    ZHID    INT,
    TXZFBZH VARCHAR(64),
    TXJE    DECIMAL(12, 2),
    SIGN    INT,
    XGTIME  DATETIME
);

-- Seed rows.
INSERT INTO d_province (ID, NAME, LOCATION) VALUES (1, '浙江省', '120.153576,30.287459');
INSERT INTO d_city (ID, NAME, PID, LOCATION) VALUES (1, '杭州市', 1, '120.155070,30.274084');
INSERT INTO d_county (ID, NAME, CID, LOCATION) VALUES (1, '西湖区', 1, '120.130396,30.259242');
INSERT INTO d_company (ID, MC, GSBM, GSDZ, PYM) VALUES (2, '示范服务商', 'SF0002', '杭州市西湖区', 'SFFWS');
INSERT INTO dd_user (ID, YHBM, MC, PYM, SFZZ, DH, RZRQ, GSID, MM, CID, YHFL, YHXZ) VALUES
    (1, '13800000001', '客户一', 'KHY', 1, '13800000001', NOW(), 2, MD5('123456'), 1, 1, '1'),
    (2, '13800000002', '服务商二', 'FWSE', 1, '13800000002', NOW(), 2, MD5('123456'), 1, 2, '2'),
    (3, '13800000003', '区域三', 'QYS', 1, '13800000003', NOW(), 2, MD5('123456'), 1, 2, '3'),
    (4, '13800000004', '师傅四', 'SFS', 1, '13800000004', NOW(), 2, MD5('123456'), 1, 2, '4');
INSERT INTO d_appordertime (GSID, BEFORE_TIME, AFTER_TIME) VALUES (2, '09:00', '11:00'), (2, '14:00', '16:00');
INSERT INTO d_androidinfo (ID, VERSION, UPDATESTATUS, DESCRIPTION, ANDROIDUPDATEURL)
    VALUES (1, '1.5.30', '0', '当前版本', '');
